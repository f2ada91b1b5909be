/*
 * Holds the view object that every callback and task here casts and notifies.
 */
package app.insurance.premium.payment;

import app.core.SessionData;

public class InsuranceHost extends SessionData
{
  public final InsuranceView view;

  public InsuranceHost(InsuranceView view)
  {
    this.view = view;
  }
}
