/*
 * Declares one alert send; its Flow<Unit> signals completion without data.
 */
package app.notify.api;

import app.accounts.flow.DocumentUploadInfo;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface NotificationSender {

    Flow<Unit> sendAlert(DocumentUploadInfo info);
}
