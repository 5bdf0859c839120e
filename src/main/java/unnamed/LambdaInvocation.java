/*
 * Script function value that captures the scope it was defined in. A call creates a child of that
 * scope and binds each parameter name to an argument evaluated in the caller's scope. It then
 * evaluates the body statements in order and returns the value of the first ReturnSignal. copy
 * gives a function with its own lists but the same defining scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LambdaInvocation extends NamedFunction {
    public final MessageQueueOwner environment;
    public final ArrayList argNames;
    public final ArrayList body;

    public LambdaInvocation(String name, ArrayList params, List statements, MessageQueueOwner environment) {
        super(name);
        this.argNames = new ArrayList();
        this.environment = environment;
        // Each parameter is kept by its string form.
        if (!params.isEmpty()) {
            Iterator it = params.iterator();
            while (it.hasNext()) {
                this.argNames.add(((ScriptValue) it.next()).asString());
            }
        }
        this.body = new ArrayList(statements);
    }

    @Override
    public final ScriptValue call(MessageQueueOwner callerScope, List args) {
        // A child of the defining scope, not the caller's, so the body resolves names from where
        // the function was created.
        MessageQueueOwner scope = this.environment.newChildScope();
        SupertypeMap evaluator = (SupertypeMap) scope.evaluator;
        // Extra arguments are ignored and missing ones bind UNDEFINED; for example, params (a, b)
        // with one argument give a that argument and b UNDEFINED.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.argNames;
            int size = arrayList.size();
            ScriptValue undefined = ScriptValue.UNDEFINED;
            if (i >= size) {
                break;
            }
            if (i < args.size()) {
                // Arguments are evaluated by the caller's evaluator in the caller's scope, before
                // the body runs.
                scope.assign((String) arrayList.get(i), ((SupertypeMap) callerScope.evaluator).evaluate(callerScope, (ScriptValue) args.get(i)));
            } else {
                scope.assign((String) arrayList.get(i), undefined);
            }
            i++;
        }
        Iterator it = this.body.iterator();
        while (it.hasNext()) {
            ScriptValue statement = (ScriptValue) it.next();
            ScriptValue result = evaluator.evaluate(scope, statement);
            // A control signal is evaluated in turn, so the statement runs only once.
            if (result instanceof ControlSignal) {
                result = evaluator.evaluate(scope, result);
            }
            // The first return ends the call, and later statements are skipped.
            if (result instanceof ReturnSignal) {
                return ((ReturnSignal) result).value;
            }
        }
        // An empty body, or one with no return, yields UNDEFINED.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        return new LambdaInvocation(this);
    }

    /**
     * Copies both lists so changes to one function's lists don't reach the other, while the
     * defining scope stays shared.
     */
    public LambdaInvocation(LambdaInvocation functionInvocation) {
        super(functionInvocation.name);
        this.argNames = new ArrayList(functionInvocation.argNames.size());
        this.argNames.addAll(functionInvocation.argNames);
        this.body = new ArrayList(functionInvocation.body.size());
        this.body.addAll(functionInvocation.body);
        this.environment = functionInvocation.environment;
    }
}
