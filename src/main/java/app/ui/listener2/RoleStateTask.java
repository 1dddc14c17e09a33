package app.ui.listener2;

public final class RoleStateTask implements Runnable {

  public final LiveAttributeCallback host;

  @Override
  public final void run() {
    LiveAttributeCallback host = this.host;
    // broadcaster maps to role 2 and expert to 1. Any other role makes no switch.
    if (host.activity.userInfo.getRole().equals("broadcaster")) {
      host.activity.switchRole(2);
    } else if (host.activity.userInfo.getRole().equals("expert")) {
      host.activity.switchRole(1);
    }
  }

  public RoleStateTask(LiveAttributeCallback host) {
    this.host = host;
  }
}
