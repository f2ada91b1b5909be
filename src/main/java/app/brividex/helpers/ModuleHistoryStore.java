/*
 * Keeps a per-module history of payment requests in the local database and reads it back as typed
 * lists. Each saveHistory overload wraps a request in a ModulePayload tagged with the module's
 * enum name and the current time, serialises it to JSON with Gson and hands it to DatabaseHelper.
 * loadHistory reverses this: it picks a request class from the module's ordinal, parses each
 * stored payload into that class and copies the stored time back onto it. The saving and loading
 * sides share only the module name as a key and the Gson instance, so the class saved for a module
 * must match the class its ordinal maps to in loadHistory.
 */
package app.brividex.helpers;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import app.brividex.core.data.DatabaseHelper;
import app.model.recent.AccountPaymentRequest;
import app.model.recent.AgentPaymentRequest;
import app.model.recent.BankPaymentRequest;
import app.model.recent.CardPaymentRequest;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PostpaidRequest;
import app.model.recent.RechargeRequest;

import java.util.ArrayList;
import java.util.List;

public class ModuleHistoryStore {

    /**
     * One Gson instance serves both directions, so JSON written by saveHistory is read back with
     * the same default field mapping.
     */
    public Gson gson = new Gson();
    public DatabaseHelper dbHelper;

    /**
     * The context is used only to obtain the DatabaseHelper through DatabaseHelper.getInstance.
     */
    public ModuleHistoryStore(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * Every overload follows the same three steps, and they differ only in the request type passed
     * to Gson. The module name becomes the lookup key for loadHistory.
     */
    public void saveHistory(TransactionConstants.Module module, BankPaymentRequest request) {
        ModulePayload payload = new ModulePayload();
        // The enum name is stored, not the ordinal. Reordering the enum therefore keeps saved rows
        // findable by name, but it shifts which class loadHistory's switch parses them into.
        payload.setModuleName(module.name());
        // The epoch-millisecond timestamp orders the rows. loadHistory copies it back onto each
        // parsed request through setDateTime.
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        dbHelper.insertModulePayload(payload);
    }

    public void saveHistory(TransactionConstants.Module module, NeaPaymentRequest request) {
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        dbHelper.insertModulePayload(payload);
    }

    public void saveHistory(TransactionConstants.Module module, InternetPaymentRequest request) {
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        dbHelper.insertModulePayload(payload);
    }

    public void saveHistory(TransactionConstants.Module module, CardPaymentRequest request) {
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        dbHelper.insertModulePayload(payload);
    }

    public void saveHistory(TransactionConstants.Module module, RechargeRequest request) {
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        dbHelper.insertModulePayload(payload);
    }

    public void saveHistory(TransactionConstants.Module module, PostpaidRequest request) {
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        dbHelper.insertModulePayload(payload);
    }

    /**
     * Returns a list whose element type depends on the ordinal group, or null for any ordinal no
     * case lists. Callers must cast the elements to the matching request class and handle the
     * null.
     */
    public List<?> loadHistory(TransactionConstants.Module module) {
        List result = null;
        // cases are ordinals of TransactionConstants.Module
        switch (module.ordinal()) {
            // These six ordinals do not filter by their own module name. All of them share one
            // combined list read directly from the ModuleHistory table.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                result = new ArrayList<PostpaidRequest>();
                ArrayList<ModulePayload> payloadList = new ArrayList<>();
                // In SQL LIKE, '_' matches exactly one character, so the pattern matches any name
                // containing MOBILE followed by at least one more character. Rows come back newest
                // first, at most five.
                Cursor cursor = dbHelper.getWritableDatabase().rawQuery(
                        "select * from ModuleHistory where moduleName LIKE '%MOBILE_%' ORDER BY datetime DESC LIMIT 5", null);
                // All rows are copied into payloadList before the cursor is closed, so the JSON
                // parsing below runs without the cursor held open.
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        ModulePayload modulePayload = new ModulePayload();
                        modulePayload.setModuleName(cursor.getString(cursor.getColumnIndex
                                ("moduleName")));
                        modulePayload.setDateTime(cursor.getLong(cursor.getColumnIndex
                                ("datetime")));
                        modulePayload.setModuleJson(cursor.getString(cursor.getColumnIndex
                                ("moduleJson")));
                        payloadList.add(modulePayload);
                    }
                }
                cursor.close();
                // Every row is parsed as a PostpaidRequest, whichever MOBILE_ module saved it.
                for (ModulePayload modulePayload : payloadList) {
                    PostpaidRequest request = gson.fromJson(modulePayload.getModuleJson(), PostpaidRequest
                            .class);
                    // The row's stored time overwrites any dateTime value that came out of the
                    // JSON.
                    request.setDateTime(modulePayload.getDateTime());
                    // Entries without a mobile number are dropped, so the list can be shorter than
                    // the five rows fetched. For example, if two of five rows lack a number, three
                    // remain.
                    if (request.getMobileNumber() != null) {
                        result.add(request);
                    }
                }
                break;
            }
            // Unlike the group above, these ordinals read only the payloads stored under their own
            // module name, through getModulePayloads. They keep every entry, with no filter and no
            // limit applied here.
            case 6:
            case 29:
            case 35: {
                result = new ArrayList<PostpaidRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    PostpaidRequest request = gson.fromJson(modulePayload.getModuleJson(), PostpaidRequest
                            .class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            case 23:
            case 30:
            case 31:
            case 37: {
                result = new ArrayList<NeaPaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    NeaPaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), NeaPaymentRequest
                            .class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            // This is the largest group. Every ordinal in it shares the InternetPaymentRequest
            // shape, so a module added here must have been saved as that type.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 32:
            case 33:
            case 39:
            case 40:
            case 41:
            case 44:
            case 45:
            case 46:
            case 63:
            case 76: {
                result = new ArrayList<InternetPaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    InternetPaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), InternetPaymentRequest
                            .class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 49:
            case 75:
            case 78: {
                result = new ArrayList<RechargeRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    RechargeRequest request = gson.fromJson(modulePayload.getModuleJson(), RechargeRequest.class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            case 64:
            case 65: {
                result = new ArrayList<CardPaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    CardPaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), CardPaymentRequest
                            .class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            case 66:
            case 67:
            case 68:
            case 69: {
                result = new ArrayList<BankPaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    BankPaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), BankPaymentRequest
                            .class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            // No saveHistory overload in this class takes an InsurancePaymentRequest, so rows read
            // here must have been written by other code that calls insertModulePayload.
            case 43:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56: {
                result = new ArrayList<InsurancePaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    InsurancePaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), InsurancePaymentRequest
                            .class);
                    request.setDateTime(modulePayload.getDateTime());
                    result.add(request);
                }
                break;
            }
            // Entries are de-duplicated by account number, ignoring case, and the first one in
            // getModulePayloads order is kept. For example, rows ab12, AB12 and cd34 give a list
            // of ab12 and cd34.
            case 36: {
                result = new ArrayList<AccountPaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    AccountPaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), AccountPaymentRequest.class);
                    request.setDateTime(modulePayload.getDateTime());
                    boolean isExist = false;
                    // Each new request is checked against everything already kept, a linear scan
                    // per entry. The cast is needed because result is declared as a raw List.
                    for (AccountPaymentRequest accReq : (ArrayList<AccountPaymentRequest>) result) {
                        if (request.getAccountNumber().equalsIgnoreCase(accReq.getAccountNumber())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist)
                        result.add(request);
                }
                break;
            }
            // This case de-duplicates the same way as the account case, but it matches on agent
            // number.
            case 82: {
                result = new ArrayList<AgentPaymentRequest>();
                for (ModulePayload modulePayload :
                        dbHelper.getModulePayloads(module.name())) {
                    AgentPaymentRequest request = gson.fromJson(modulePayload.getModuleJson(), AgentPaymentRequest.class);
                    request.setDateTime(modulePayload.getDateTime());
                    boolean isExist = false;
                    for (AgentPaymentRequest accReq : (ArrayList<AgentPaymentRequest>) result) {
                        // The match is tested only when the new request has an agent number. A
                        // request with a null agent number is never marked as existing, so it is
                        // always added.
                        if (request.getAgentNumber() != null && request.getAgentNumber().equalsIgnoreCase(accReq.getAgentNumber())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist)
                        result.add(request);
                }
                break;
            }
            // An unlisted ordinal leaves result as null rather than an empty list.
            default:
                break;
        }
        return result;
    }
}
