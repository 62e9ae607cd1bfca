package com.DalveVik.GeologyDictionaryOffline;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {

  /**
   * Left empty so the review outcome never changes app flow.
   */
  @Override
  public void onComplete(Task<Void> task) {
    // No matter the result, the app flow continues.
  }
}
