package app.payment.callbacks;

/**
 * The notification list's next page: the reply goes, as ManagerHolderCallback hands it, to
 * ServicePresenter.handleUserMessageSuccess, whose view adds it to the list (showUserMessageList).
 */
public class NotificationMessagesCallback extends ManagerHolderCallback {
    public NotificationMessagesCallback(ManagerHolder managerHolder) {
        super(managerHolder);
    }
}
