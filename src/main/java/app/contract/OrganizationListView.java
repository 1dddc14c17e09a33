/*
 * Extends BaseView: showOrganizationsTop and showOrganizations each take their own Organization
 * list, and onEmpty carries no data.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Organization;

import java.util.List;

public interface OrganizationListView extends BaseView {

    void showOrganizationsTop(List<Organization> beans);
    void showOrganizations(List<Organization> beans);
    void onEmpty();
}
