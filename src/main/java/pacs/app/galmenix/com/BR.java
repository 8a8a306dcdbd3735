/*
 * Holds the integer ids that data binding uses to name bindable variables, numbered 0 to 14 in a
 * single flat namespace. Each name maps to exactly one id.
 */
package pacs.app.galmenix.com;

public class BR {
  /**
   * Id 0 stands for all properties at once rather than for one variable.
   */
  public static final int _all = 0;

  public static final int hideEndText = 1;

  public static final int mainContext = 2;

  public static final int typeViewModel = 3;

  public static final int headerModel = 4;

  public static final int loadingModel = 5;

  public static final int loginModel = 6;

  public static final int patient = 7;

  public static final int vm = 8;

  public static final int textViewModel = 9;

  public static final int context = 10;

  public static final int viewModel = 11;

  public static final int model = 12;

  public static final int patientViewModel = 13;

  public static final int paramModel = 14;
}
