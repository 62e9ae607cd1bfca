/*
 * Routes a click by clickType: 0 and 1 call methods on an AboutFragment target, and any other
 * value finishes a SearchActivity target.
 */
package app.screens;

import android.view.View;

import com.DalveVik.GeologyDictionaryOffline.SearchActivity;

public final class ClickDispatcher implements View.OnClickListener {

  public final int clickType;
  public final Object target;

  public ClickDispatcher(int clickType, Object target) {
    this.clickType = clickType;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (clickType) {
      case 0:
        ((AboutFragment) target).rateApps(view);
        break;
      case 1:
        ((AboutFragment) target).hubungi(view);
        break;
      // The target is cast without a check, so its type must fit the clickType.
      default:
        ((SearchActivity) target).finish();
        break;
    }
  }
}
