/*
 * Declares the view callbacks a presenter uses to pass loaded results to a screen, one for each
 * response type. Some of them also carry a message string, and the events callback carries a
 * boolean flag as well. It nests an empty ViewCallback marker interface.
 */
package app.dmat.contract;

import app.base.view.BaseView;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.model.reference.ReferenceResponse;

public interface DematPresenterView extends BaseView
{
	void onResultLoaded(CommissionResponse info);

	void onReportLoaded(TransactionResponse response);

	void onErrorShown(CashBackInfo item, String message);

	void onStatusLoaded(EventsResponse item, String message, boolean flag);

	void onDataLoaded(ReferenceResponse item, String message);

	interface ViewCallback
	{
	}
}
