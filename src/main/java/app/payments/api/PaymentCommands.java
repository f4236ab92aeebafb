/*
 * Declares three updates that take UserRegistrationInfo and emit Unit on completion. It also
 * declares observeSync, which takes a refresh flag and emits DetailedUser values.
 */
package app.payments.api;

import app.user.model.DetailedUser;
import app.user.model2.UserRegistrationInfo;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface PaymentCommands {

    Flow<Unit> updateBasicInfo(UserRegistrationInfo info);

    Flow<Unit> updatePersonalInfo(UserRegistrationInfo info);

    Flow<DetailedUser> observeSync(boolean refresh);

    Flow<Unit> updateSkillsInfo(UserRegistrationInfo info);
}
