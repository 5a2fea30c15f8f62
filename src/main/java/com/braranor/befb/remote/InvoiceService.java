/*
 * Declares an asynchronous update of the invoice title, reported through a ResultCallback.
 */
package com.braranor.befb.remote;

import com.braranor.befb.base.ResultCallback;

public interface InvoiceService {

    void updateInvoiceTitle(String invoiceTitle, ResultCallback<String> callback);
}
