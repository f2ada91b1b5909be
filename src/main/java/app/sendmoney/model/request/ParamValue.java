/*
 * Plain holder for one public string value, with no logic.
 */
package app.sendmoney.model.request;

@SuppressWarnings("unused")
public class ParamValue
{
    public String value;
}
