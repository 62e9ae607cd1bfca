/*
 * Takes the result of requesting a ReviewInfo for MainActivity2: when task.h() is true it keeps
 * task.f() in the activity's reviewInfo field and calls reviewManager.a with that activity and
 * info, attaching listeners that ignore both failure and completion.
 */
package com.DalveVik.GeologyDictionaryOffline;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
  public final MainActivity2 activity;

  public ReviewFlowListener(MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<ReviewInfo> task) {

      if (task.h()) {
          // We can get the ReviewInfo object
          activity.reviewInfo = task.f();
          Task<Void> flow = activity.reviewManager.a(activity, activity.reviewInfo);
          flow.addOnFailureListener(new ReviewFailureListener());
          flow.addOnCompleteListener(new ReviewCompleteListener());
      }
  }

}
