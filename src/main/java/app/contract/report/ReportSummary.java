/*
 * Adds no methods to BaseView, and its nested listener declares none.
 */
package app.contract.report;

import app.base.view.BaseView;

public interface ReportSummary extends BaseView {

    interface ReportSummaryListener{
    }


}
