/*
 * Extends BaseView only, and the nested ReportCallback declares no methods.
 */
package app.contract.report;

import app.base.view.BaseView;

public interface ReportContract extends BaseView {

    interface ReportCallback{
    }

}
