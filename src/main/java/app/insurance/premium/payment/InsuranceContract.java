package app.insurance.premium.payment;

import app.base.view.BaseView;

/**
 * Extends BaseView, and its nested Listener declares no methods.
 */
public interface InsuranceContract extends BaseView
{
  interface Listener
  {
  }
}
