/*
 * Click listener for MyPointActivity that opens CreatePointActivity through an explicit Intent.
 * The clicked view is ignored, so any view it is attached to behaves the same.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.ui.MyPointActivity;

public final class CreatePointClickListener implements View.OnClickListener {
   public final MyPointActivity activity;

   @Override
   public final void onClick(View view) {
      activity.startActivity(new Intent(activity, CreatePointActivity.class));
   }

   public CreatePointClickListener(MyPointActivity activity) {
      this.activity = activity;
   }
}
