/*
 * Records where one loadable file lives: its directory, its file name and whether it comes from
 * the APK expansion zip rather than bundled assets.
 */
package com.ralretia.tt.android;

class AndroidGameHelper$Asset {
	final AndroidGameHelper helper;
	String directory;
	String fileName;
	boolean inExpansion;
	
	public AndroidGameHelper$Asset(AndroidGameHelper helper, String name, String filePath, boolean inExp)
	{
		super();
		this.helper = helper;
		this.directory = name;
		this.fileName = filePath;
		this.inExpansion = inExp;
	}
}
