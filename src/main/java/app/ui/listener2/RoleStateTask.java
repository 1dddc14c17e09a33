/*
 * Shows the live screen's waiting page for the current role: page 2 for "broadcaster", page 1 for
 * "expert", and nothing for any other role.
 */
package app.ui.listener2;

public final class RoleStateTask implements Runnable {

  public final LiveAttributeCallback host;

  @Override
  public final void run() {
    if (host.activity.liveInfo.getRole().equals("broadcaster")) {
      host.activity.showWaitingPage(2);
    } else if (host.activity.liveInfo.getRole().equals("expert")) {
      host.activity.showWaitingPage(1);
    }
  }

  public RoleStateTask(LiveAttributeCallback host) {
    this.host = host;
  }
}
