/*
 * Sub-action names placed in the sub query parameter of each login server request, read through
 * value().
 */
package com.ralretia.application.api;

public enum LoginAPI$Actions
{
  LOGIN("login_np"), LOGIN_WITH_EMAIL("login_email"), LOGIN_PARTNER("login_partner"), LOGOUT("logout"), CHECK_SESSION("check_session"), RESET_PASSWORD("reset");

  private String fAction;

  private LoginAPI$Actions(String action) { this.fAction = action; }

  public String value()
  {
    return this.fAction;
  }
}
