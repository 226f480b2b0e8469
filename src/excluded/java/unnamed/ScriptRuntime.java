/*
 * Sets up a scripting runtime with a root execution context, a child context and a registry of
 * native modules, then evaluates lists of statements. On the root, the constructor defines
 * require, backed by the registry, and a counter starting at 0.0, and it registers the
 * internal.platform module factory.
 */
package unnamed;

public final class ScriptRuntime {
    public final EventBuffer eventSink = new EventBuffer();
    public final ExecutionContext rootContext;
    public final ExecutionContext context;
    public final CallableRegistry nativeRegistry = new CallableRegistry();

    public ScriptRuntime() {
        ExecutionContext executionContext = new ExecutionContext(null, this.eventSink);
        this.rootContext = executionContext;
        this.context = executionContext.createChild();
        executionContext.define("require", new RequireFunction(this.nativeRegistry));
        this.nativeRegistry.register("internal.platform", PlatformObject::new);
        executionContext.define("runtime.counter", new CounterFunction(0.0d));
    }

    /**
     * スクリプトの実行
     * @param executionContext コンテキスト
     * @param statements 式木のリスト
     */
    public final Sortable execute(ExecutionContext executionContext, ProtoMessageInfo2... statements) {
        // Returns the last statement's result, or Sortable.EMPTY when no statements are given.
        // After each evaluation the root context is checked, and callable results are resolved
        // through the event buffer with the passed context.
        Sortable result = Sortable.EMPTY;
        for (ProtoMessageInfo2 statement : statements) {
            result = ExpressionEvaluator.evaluate(statement);
            ContextGuard.check(this.rootContext);
            if (result instanceof Callable2 || result instanceof Invocable) {
                result = this.eventSink.resolve(executionContext, result);
            }
        }
        return result;
    }
}
