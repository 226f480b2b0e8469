/*
 * Task that sends a named request with string arguments and registers itself with tracking when
 * created. Plain execution sends synchronously and always posts a completion to the main handler,
 * even when the send throws. Submission takes an async path only when the ASYNC_SEND flag is on
 * and the sender supports async sends.
 */
package unnamed;

public final class SendRequestTask extends UiTask {
    public final RequestOwner owner;
    public final RequestSender sender;
    public final String name;
    public final String[] args;

    public SendRequestTask(RequestOwner owner, RequestSender sender, String name, String[] args) {
        this.owner = owner;
        this.sender = sender;
        this.name = name;
        this.args = args;
        Services.getTracking().track(this);
    }

    @Override
    public final void execute() {
        try {
            this.sender.send(this.name, this.args);
        } finally {
            UriResolver.mainHandler.post(new TaskCompletion(this));
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final ListenableFuture submit() {
        ConfigFlag flag = AdConfig.ASYNC_SEND;
        if (((Boolean) ConfigProvider2.getInstance().getValue(flag)).booleanValue() && (this.sender instanceof AsyncRequestSender)) {
            // this is passed to sendAsync, so the async sender gets a reference to this task.
            return ExecutorPools.directExecutor.submit(() -> this.sender.sendAsync(this.name, this.args, this));
        }
        return super.submit();
    }
}
