/*
 * Runs the out-of-game settings screen. initView copies the current preferences and sound-engine
 * state into checkboxes, sliders, the language combo and the avatar picture, then asks the
 * user-info service which profile and login controls to show. handleAction writes each control
 * change back to the sound engine and TTAppPreferences as it happens, and onExit saves the
 * preferences. Navigation actions set the inherited state field, may attach a return state with
 * setData, and wake waiting threads with notifyAll, which is why handleAction is synchronized.
 * setLoginPending affects the buttons only if it is called before initView.
 */
package com.ralretia.tt.application;

import com.ralretia.application.api.LoginAPI;
import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.application.api.UserInfoPB;
import com.ralretia.application.api.UserInfoPB$UserInfo;
import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.login.Credentials;
import com.ralretia.login.SessionCredentials;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.TextButtonControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.ui.controls.Visibility;
import com.ralretia.ui.controls.SliderControl;
import com.ralretia.util.DebugLog;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingsView extends OutOfGameView{
	private static final Logger logger5=LoggerFactory.getLogger(SettingsView.class);
	
	/**
	 * Control names of the avatar pictures, indexed by the stored avatar preference; their order
	 * fixes which index shows which picture.
	 */
	protected static final String [] avatarNames=new String[]{
		"avatar.green","avatar.red","avatar.yellow","avatar.blue","avatar.purple"
	};

	/**
	 * Position in avatarNames; the avatar actions change it with a pre-increment or pre-decrement,
	 * and setAvatar then overwrites it with the checked value.
	 */
	private int avatarIndex;
	/**
	 * Position in the language combo; initView may move it past disabled locales, and the lang
	 * action maps 0, 1 and 2 to en, fr and de.
	 */
	private int languageIndex;
	/**
	 * One flag per combo entry, in the same order as the combo items; initView hides every entry
	 * whose flag is false.
	 */
	private boolean [] localeEnabled;
	
	private Credentials credentials;
	private UserInfoAPI userInfoApi;
	private LoginAPI loginApi;
	private Jukebox jukebox;
	/**
	 * Read only in initView, where, like a session credential, it selects the logged-in button
	 * layout.
	 */
	private boolean loginPending;
	private String loginName;
	/**
	 * Taken from the profile summary in initView; the receive.password action uses it to choose
	 * between a password reset for loginName and the email question.
	 */
	private boolean emailValidated;
	private String themeName;
	
	public SettingsView(int languageIndex,boolean localeEnabled[],Credentials credentials,UserInfoAPI userInfoApi,LoginAPI loginApi,TTViewConfig config) {
		super(config);
		this.languageIndex=languageIndex;
		this.localeEnabled=localeEnabled;
		this.credentials=credentials;
		this.userInfoApi=userInfoApi;
		this.loginApi=loginApi;
		this.jukebox=config.jukebox;
		this.loginPending=false;
		// A non-null variant makes getScreenLayout pick a themed layout name.
		this.themeName=config.variant;
	}
	
	@Override
	public final void initView(){
		DebugLog.log("SettingsView init");
		super.initView();
		StatsTracker.trackScreen("Settings");
		((CheckBoxControl) getControl("voiceover")).setChecked(TTAppPreferences.getInstance().isVoiceOver());
		((CheckBoxControl) getControl("singleclick")).setChecked(TTAppPreferences.getInstance().isSingleClick());
		
		SliderControl slider = (SliderControl) getControl("musicvol");
		float gain=AbstractSoundEngine.getInstance().getMusicVolume();
		DebugLog.log("gain: "+gain);
		// Maps the engine gain onto the slider range as min + gain*(max-min): with min 0, max 100
		// and gain 0.5 the slider shows 50. handleAction applies the inverse.
		slider.setValue((slider.getMax() - slider.getMin()) * (gain) + slider.getMin());
		float val= gain * (slider.getMax() - slider.getMin());
		DebugLog.log("val: "+(slider.getMin()+val));
		
		slider = (SliderControl) getControl("sfxvol");
		slider.setValue((slider.getMax() - slider.getMin()) * (AbstractSoundEngine.getInstance().getSfxVolume()) + slider.getMin());
		
		((CheckBoxControl) getControl("musicmute")).setChecked(AbstractSoundEngine.getInstance().isMusicMuted());
		((CheckBoxControl) getControl("sfxmute")).setChecked(AbstractSoundEngine.getInstance().isSfxMuted());
		
		// Going through setAvatar resets an out-of-range stored index to 0 and writes that value
		// back.
		avatarIndex = TTAppPreferences.getInstance().getAvatar();
		setAvatar(avatarIndex);
		
		ComboBoxControl langCombo = (ComboBoxControl) getControl("lang");
		if (langCombo!=null){
		    // Disabled entries are hidden, and when the current language is disabled the index
		    // moves one step on. Because the loop runs upward, a run of disabled entries is
		    // skipped in turn: with flags {false,false,true} and index 0, it becomes 1 and then 2.
		    for (int i=0;i<localeEnabled.length;++i){
		        if (!localeEnabled[i]){
		            langCombo.setItemVisibility(i, Visibility.INVISIBLE);
		            if (i==languageIndex){
		                languageIndex=i+1;
		            }
		        }
		    }
			// An index equal to the length means every entry from the current one to the end was
			// disabled, so no selection is set.
			if (languageIndex==localeEnabled.length){
				DebugLog.log("no locales availables...");
			}
			else{
			    langCombo.setSelectedIndex(languageIndex);
			}
		}
		Credentials credentials=this.credentials;
		setControlVisible("you.are.offline",false);
		// Session credentials count as an automatic login; either that or a pending first-launch
		// question triggers a profile lookup.
		boolean autoLogin=credentials instanceof SessionCredentials;
		boolean askQuestion=TTAppPreferences.getInstance().isShouldAskFirstLaunchQuestion();
		setControlVisible("receive.password",false);
		if (autoLogin||askQuestion){
			setControlVisible("not.authenticated.yet",false);
			setControlVisible("profile.name",true);
			setControlVisible("profile.id",true);
			try {
				UserInfoPB$UserInfo profileInfo = userInfoApi.getInfoSummaryForCredentials(credentials);
				// A non-zero result code counts as failure: its text goes into the offline label
				// and the offline layout is shown.
				if (profileInfo.getResult() != 0) {
					((HtmlControl) getControl("you.are.offline")).setText(profileInfo.getResultStr());
					setOfflineState();
					logger5.debug("Cannot show profile : {}", profileInfo.getResultStr());
				} else {
					String id = "DOW id - " + profileInfo.getUserId();
					((HtmlControl) getControl("profile.id")).setText(id);
					loginName=profileInfo.getLoginName();
					String nameText=uiProperties.getProperty("profile.label")+" "+loginName;
					((HtmlControl) getControl("profile.name")).setText(nameText);
					emailValidated=profileInfo.getEmailValid();
					// Logged-in layout: no change-login button, and edit and password reset only
					// once the email is validated, with validate.profile offered until then. The
					// else branch keeps a change-login button labelled with change.login.text and
					// always allows editing.
					if (autoLogin|| loginPending) {
						setControlVisible("change.login", false);
						setControlVisible("edit.profile",emailValidated);
						setControlVisible("receive.password", emailValidated);
						setControlVisible("validate.profile",!emailValidated);
					} else {
						setControlVisible("receive.password", false);
						setControlVisible("change.login", true);
						findControls(uiProperties.getProperty("change.login.text"));	
						setControlVisible("edit.profile", true);
						setControlVisible("validate.profile", false);
					}
				}
			}
			catch (Exception e) {
				// An exception anywhere in the lookup block falls back to the offline layout.
				logger5.debug("Cannot get user information from DoW web site.", e);
				setOfflineState();
			}
		}
		else{
		    // Without a session or a pending question, only the login prompt and a change-login
		    // button labelled with login.text are offered.
		    setControlVisible("not.authenticated.yet",true);
			setControlVisible("change.login", true);
			findControls(uiProperties.getProperty("login.text"));
			setControlVisible("edit.profile", false);
			setControlVisible("validate.profile", false);
			setControlVisible("profile.name",false);
			setControlVisible("profile.id",false);
		}
		CheckBoxControl cb=(CheckBoxControl) getControl("lefthanded");
		// The left-handed checkbox may be missing from a layout.
		if (cb!=null){
		    cb.setChecked(TTAppPreferences.getInstance().isLeftHanded());
		}
	}
	
	/**
	 * Hides every profile and login control and shows only the offline label; used both for a
	 * failed result code and for an exception.
	 */
	private void setOfflineState(){
		setControlVisible("profile.name", false);
		setControlVisible("profile.id", false);
		setControlVisible("edit.profile", false);
		setControlVisible("change.login", false);
		setControlVisible("edit.profile",false);
		setControlVisible("validate.profile", false);
		setControlVisible("not.authenticated.yet", false);
		setControlVisible("receive.password", false);
		setControlVisible("you.are.offline", true);
	}
	
	@Override
	public final synchronized void onExit(){
		// Actions change preferences only in memory; they are written out here, before the
		// parent's exit handling.
		TTAppPreferences.getInstance().save();
		super.onExit();
	}

	/**
	 * Only sets the label of the change.login button.
	 */
	private void findControls(String text){
		((TextButtonControl) getControl("change.login")).setText(text);
	}
	
	/**
	 * Out-of-range indices fall back to 0. Next past the last avatar gives the first, but previous
	 * from the first stays on the first (-1 becomes 0). Hides the whole "avatar" group (avatar.*) before
	 * showing the chosen one, and stores the index as a preference.
	 */
	private void setAvatar(int i) {
		if (i<0 || i>avatarNames.length-1){
			i=0;
		}
		avatarIndex=i;
		TTAppPreferences.getInstance().setAvatar(avatarIndex);
		setControlVisible("avatar",false);
		setControlVisible(avatarNames[i], true);
	}
	
	public final void setLoginPending() {
		loginPending = true;
	}
	
	/**
	 * Both reset methods only disable their control; the checkbox state and the stored preference
	 * are left unchanged.
	 */
	public final void resetSingleClick(){
		setEnabled("singleclick", false);
	}
	
	public final void resetFullscreen(){
        setEnabled("fullscreen", false);
    }

	@Override
	public final String getScreenLayout() {
		// With a theme the layout name becomes settings_ + theme + _, so theme dark gives
		// settings_dark_; without one it is plain settings.
		return screenLayout(themeName!=null?"settings_"+themeName+"_":"settings");
	}
	
	@Override
	public final String getScreenAsset(double scale) {
		// The asset name depends on neither scale nor theme.
		return screenAsset("settings");
	}
	
	@Override
	public final void loadResources() throws IOException{
		super.loadResources();
		// When the scratch path equals de, the sspeed.size application setting is set to 18 after
		// the base resources have loaded.
		if (GameHelper.getScratchPath().equals("de")){
			AppSettings.setProperty("sspeed.size","18");
		}
	}

	@Override
	public final synchronized void handleAction(Object source, String s, InputEvent e) {
		logger5.debug("got acp: {}",s);
		// A null name is ignored; each recognised name returns after handling, and any other name
		// reaches the parent handler at the end.
		if (s == null) {
			return;
		}
		// Cancel and ok both go back; nothing is undone, since each control change was already
		// stored when it happened.
		if (s.equals("cancel")) {
			state = State.BACK;
			notifyAll();
			return;
		}
		if (s.equals("ok")) {
			state = State.BACK;
			notifyAll();
			return;
		}
		if (s.equals("voiceover")) {
			CheckBoxControl cb = (CheckBoxControl) getControl("voiceover");
			TTAppPreferences.getInstance().setVoiceOver(cb.isChecked());
			return;
		}
		if (s.equals("singleclick")) {
			CheckBoxControl cb = (CheckBoxControl) getControl("singleclick");
			TTAppPreferences.getInstance().setSingleClick(cb.isChecked());
			return;
		}
		if (s.equals("musicmute")) {
			// Toggles first, then reads the new state: unmuting restarts the title music, and the
			// preference stores the engine's state rather than the checkbox.
			AbstractSoundEngine.getInstance().toggleMusicMute();
			if (!AbstractSoundEngine.getInstance().isMusicMuted()){
				jukebox.playTitleMusic();
			}
			TTAppPreferences.getInstance().setMusicMuted(AbstractSoundEngine.getInstance().isMusicMuted());
			return;
		}
		if (s.equals("sfxmute")) {
			AbstractSoundEngine.getInstance().toggleSfxMute();
			TTAppPreferences.getInstance().setSfxMuted(AbstractSoundEngine.getInstance().isSfxMuted());
			return;
		}
		float val;
		if (s.equals("musicvol")) {
			SliderControl slider = (SliderControl) getControl("musicvol");
			// Inverse of the initView mapping, (value-min)/(max-min): slider value 75 on a 0..100
			// range stores 0.75.
			val = (slider.getValue() - slider.getMin()) / (slider.getMax() - slider.getMin());
			AbstractSoundEngine.getInstance().setMusicVolume(val);
			TTAppPreferences.getInstance().setMusicVolume(val );
			return;
		}
		if (s.equals("sfxvol")) {
			SliderControl slider = (SliderControl) getControl("sfxvol");
			val = (slider.getValue() - slider.getMin()) / (slider.getMax() - slider.getMin());
			AbstractSoundEngine.getInstance().setSfxVolume(val);
			// A null input event plays the sample sound as feedback, stopping any current playback
			// of it first.
			if (e==null){
				soundManager.stop(31);
				soundManager.play(31);
			}
			TTAppPreferences.getInstance().setSfxVolume(val);
			return;
		}
		if (s.equals("lang")) {
			ComboBoxControl languageComboControl = (ComboBoxControl) getControl("lang");
			languageIndex = languageComboControl.getSelectedIndex();
			// Index 2 gives de, 1 gives fr, and any other index gives en.
			String language=languageIndex==2?"de":languageIndex==1?"fr":"en";
			TTAppPreferences.getInstance().setLanguage(language);
			return;
		}
		if (s.equals("previous.avatar")){
			// The pre-decrement changes avatarIndex before the call, so from 0 the argument is -1,
			// which setAvatar turns back into 0.
			setAvatar(--avatarIndex);
			return;
		}
		if (s.equals("next.avatar")){
			setAvatar(++avatarIndex);
			return;
		}
		if (s.equals("change.login")){
			// Turns auto-login off and asks the workflow to connect a user, with BACK as the state
			// to return to.
			TTAppPreferences.getInstance().setAutoLogin(false);
			state=State.CONNECT_USER;
			state.setData((Object) State.BACK);
			notifyAll();
			return;
		}
		if (s.equals("receive.password")){
			// The "email sent" dialog is shown only if resetPassword did not throw; an exception
			// is logged and no dialog is shown.
			if (emailValidated) {
				try {
					loginApi.resetPassword(loginName);
				} catch (Exception e1) {
					logger5.error("Exception caught", e1);
					return;
				}
				String title = uiProperties.getProperty("receive.password");
				String msg = uiProperties.getProperty("receive.password.email.sent");

				showDialogText(msg);
			}
			else {
				// Without a validated email this follows the same path as validate.profile: the
				// first-launch question flag is set and the workflow goes to ASK_EMAIL with BACK
				// as its return state.
				TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(true);
				state = State.ASK_EMAIL;
				state.setData((Object) State.BACK);
				notifyAll();
			}
			return;
		}
		if (s.equals("edit.profile")){
			// EDIT_PROFILE carries no return state.
			state=State.EDIT_PROFILE;
			notifyAll();
			return;
		}
		if (s.equals("validate.profile")){
			TTAppPreferences.getInstance().setShouldAskFirstLaunchQuestion(true);
			state = State.ASK_EMAIL;
			state.setData((Object) State.BACK);
			notifyAll();
			return;
		}
		if (s.equals("lefthanded")) {
			CheckBoxControl cb = (CheckBoxControl) getControl("lefthanded");
			TTAppPreferences.getInstance().setLeftHanded(cb.isChecked());
			return;
		}
		super.handleAction(source, s, e);
	}
	
}
