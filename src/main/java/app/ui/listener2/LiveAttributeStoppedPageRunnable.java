/*
 * Shows waiting page 3 on the live screen, reached through the owning LiveAttributeCallback.
 */
package app.ui.listener2;

public final class LiveAttributeStoppedPageRunnable implements Runnable {
   public final LiveAttributeCallback owner;

   @Override
   public final void run() {
      this.owner.activity.showWaitingPage(3);
   }

   public LiveAttributeStoppedPageRunnable(LiveAttributeCallback owner) {
      this.owner = owner;
   }
}
