package app.view.dialog.tips.common;

/** What a TipsDialog shows and whom it tells. */
public class TipsDialogParams {
  public CharSequence title;
  public CharSequence content;
  /**
   * False by default, so the dialog then closes only from ok.
   */
  public boolean cancelable;
  public TipsDialog.OnEventListener onEventListener;
}
