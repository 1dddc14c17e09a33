/*
 * Extends BaseView with an Organization-list callback plus data-free onLoadMore and onEmpty
 * signals.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Organization;

import java.util.List;

public interface OrganizationView extends BaseView {

    void showOrganizations(List<Organization> beans);
    void onLoadMore();
    void onEmpty();
}
