/*
 * Delivers the result of a dynamic form request to DynamicFeaturePresenter.handleFormResult, which
 * hides progress and hands the form data or an error text to showDynamicForm. Success passes the
 * response with an empty message. A network error posts ShowFormErrorTask and an HTTP error posts
 * ShowFormStringErrorTask; both give the handler null and the error text.
 */
package app.payment.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.payment.model.form.DynamicFormResponse;

public class DynamicFormCallback implements ApiCallback.ResponseListener<DynamicFormResponse> {
	/**
	 * Its presenter must be both a BasePresenter and a DynamicFeaturePresenter, or the casts below
	 * throw ClassCastException.
	 */
	public final PresenterHolder presenter;

	public DynamicFormCallback(PresenterHolder presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(DynamicFormResponse responseContainer) {
		PresenterContract contract = presenter.presenter;
		BasePresenter basePresenter = (BasePresenter) contract;
		// With isDetached set, the handler runs on the calling thread; otherwise a task is posted
		// to the controller.
		if (basePresenter.isDetached) {
			((DynamicFeaturePresenter) contract).handleFormResult(responseContainer, "");
		} else {
			basePresenter.disposables.post(new ShowFormTask(this, responseContainer));
		}
	}

	@Override
	public void onNetworkError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleFormResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowFormErrorTask(this, errorMessage));
		}
	}

	@Override
	public void onHttpError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleFormResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowFormStringErrorTask(this, errorMessage));
		}
	}
}
