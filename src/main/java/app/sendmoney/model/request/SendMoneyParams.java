/*
 * Plain holder for four public string fields, with no logic.
 */
package app.sendmoney.model.request;

@SuppressWarnings("unused")
public class SendMoneyParams
{
    public String primary;

    public String secondary;

    public String tertiary;

    public String quaternary;
}
