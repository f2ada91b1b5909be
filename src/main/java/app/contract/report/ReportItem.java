/*
 * Extends BaseView only, and the nested ReportItemListener is empty.
 */
package app.contract.report;

import app.base.view.BaseView;

public interface ReportItem extends BaseView {

    interface ReportItemListener{
    }


}
