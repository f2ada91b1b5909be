/*
 * Wraps a list of sent or received request data entries in one public field.
 */
package app.model.remit;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;

import java.util.List;

public class RequestSentList {
    public List<RequestSentReceivedData> items;
}
