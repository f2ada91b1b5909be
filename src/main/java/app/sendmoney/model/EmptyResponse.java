/*
 * Response type with no fields, so any JSON body maps to it with nothing kept.
 */
package app.sendmoney.model;

public class EmptyResponse {
    public EmptyResponse() {
    }
}
