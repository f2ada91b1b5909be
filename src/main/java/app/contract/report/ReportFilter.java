package app.contract.report;

import app.base.view.BaseView;

/**
 * ReportFilterListener is empty, so this adds nothing to BaseView's requirements.
 */
public interface ReportFilter extends BaseView {

    interface ReportFilterListener {
    }


}
