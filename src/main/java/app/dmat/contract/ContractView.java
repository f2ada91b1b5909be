/*
 * Extends BaseView with no added methods and nests an empty ContractCallback marker interface.
 */
package app.dmat.contract;

import app.base.view.BaseView;

public interface ContractView extends BaseView
{
    interface ContractCallback
    {
    }
}
