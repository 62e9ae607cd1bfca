/*
 * Failure listener attached to a review flow task; it swallows the exception without logging or
 * rethrowing.
 */
package com.DalveVik.GeologyDictionaryOffline;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureListener implements OnFailureListener {

  @Override
  public void onFailure(Exception e) {
    // Continue regardless of exception.
  }
}
