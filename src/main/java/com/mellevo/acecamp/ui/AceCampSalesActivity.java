/*
 * Shows contact cards for up to two sales contacts, read from the stored "customer_info" list, and
 * hides a card when its contact is absent. Both cards follow the same pattern: name, then phone
 * and email rows that each start with the same prefix character, plus a contact view with its own
 * click listener. initView creates the presenter only to attach it to this view; this class never
 * calls it.
 */
package com.mellevo.acecamp.ui;

import app.presenter.SalesApiHolder;
import app.ui.listener2.CustomerServiceClickListener;
import app.ui.listener2.SalesCloseListener;
import app.ui.listener2.SalesCustomerServiceClick;
import app.base.BaseView;
import app.storage.SpUtils;
import app.util.CommonHelper;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Customer;
import com.mellevo.common.base.BaseMvpActivity;

import java.util.List;

public class AceCampSalesActivity extends BaseMvpActivity<SalesApiHolder> implements BaseView {
    /**
     * Holds whatever the stored list contains, but only indexes 0 and 1 are displayed.
     */
    public List<Customer> customers;
    @BindView(R.id.llt_customer1)
    public LinearLayout llt_customer1;
    @BindView(R.id.llt_customer2)
    public LinearLayout llt_customer2;
    @BindView(R.id.tv_contact1)
    public TextView tv_contact1;
    @BindView(R.id.tv_contact2)
    public TextView tv_contact2;
    @BindView(R.id.tv_email1)
    public TextView tv_email1;
    @BindView(R.id.tv_email2)
    public TextView tv_email2;
    @BindView(R.id.tv_name1)
    public TextView tv_name1;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.tv_phone_num1)
    public TextView tv_phone_num1;
    @BindView(R.id.tv_phone_num2)
    public TextView tv_phone_num2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acecamp_sales;
    }

    @Override
    public void initData() {
        this.customers = SpUtils.getDefault().getList("customer_info", Customer.class);
        // A null list hides both cards; an empty list hides the first card here and the second
        // below.
        if (this.customers != null) {
            if (this.customers.size() > 0) {
                this.llt_customer1.setVisibility(View.VISIBLE);
                this.tv_name1.setText(this.customers.get(0).getName());
                // A null phone number leaves the row showing only the prefix.
                if (this.customers.get(0).getPhone_number() != null) {
                    this.tv_phone_num1.setText(CommonHelper.newBuilderWith("\uff1a").append(this.customers.get(0).getPhone_number()).toString());
                } else {
                    this.tv_phone_num1.setText("\uff1a");
                }
                this.tv_email1.setText(CommonHelper.newBuilderWith("\uff1a").append(this.customers.get(0).getEmail()).toString());
                this.tv_contact1.setOnClickListener(new SalesCustomerServiceClick(this));
            } else {
                this.llt_customer1.setVisibility(View.GONE);
            }
            // Entries past the second are not displayed: a size of 1 hides card two, and a size of
            // 3 still shows only two cards.
            if (this.customers.size() > 1) {
                this.llt_customer2.setVisibility(View.VISIBLE);
                this.tv_name2.setText(this.customers.get(1).getName());
                if (this.customers.get(1).getPhone_number() != null) {
                    this.tv_phone_num2.setText(CommonHelper.newBuilderWith("\uff1a").append(this.customers.get(1).getPhone_number()).toString());
                } else {
                    this.tv_phone_num2.setText("\uff1a");
                }
                this.tv_email2.setText(CommonHelper.newBuilderWith("\uff1a").append(this.customers.get(1).getEmail()).toString());
                // The second card's contact view gets a different listener class from the first
                // card's.
                this.tv_contact2.setOnClickListener(new CustomerServiceClickListener(this));
                return;
            }
            this.llt_customer2.setVisibility(View.GONE);
            return;
        }
        this.llt_customer1.setVisibility(View.GONE);
        this.llt_customer2.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        this.presenter = new SalesApiHolder();
        this.presenter.view = this;
        setHeaderLeftClickListener(new SalesCloseListener(this));
        setHeaderTitle(getString(R.string.setting_acecamp_sales));
    }
}
