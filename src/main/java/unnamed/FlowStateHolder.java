/*
 * Builds a state holder from a scope and a data source. The source's data flow goes through a
 * FlowOperator built with a FlowTransform, and the result is wrapped in a SupertypeMap that also
 * gets this holder; a FlowStateJob is then launched on the context's scope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlowStateHolder {

    public final ScopeContext scopeContext;
    public final DataSource dataSource;
    public final AtomicReference latest;
    public final SupertypeMap stateMap;

    public FlowStateHolder(ScopeContext scopeContext, DataSource dataSource) {
        // Calling getClass() on each argument throws NullPointerException for null, before any
        // field is assigned.
        scopeContext.getClass();
        dataSource.getClass();
        this.scopeContext = scopeContext;
        this.dataSource = dataSource;
        this.latest = new AtomicReference();
        final DataFlow data = dataSource.getData();
        final FlowTransform transform = new FlowTransform(3, null, 1);
        FlowOperator operator = new FlowOperator(data, 23, transform);
        final SupertypeMap supertypeMap = new SupertypeMap(operator, 10, this);
        this.stateMap = supertypeMap;
        ClassNameResolver.launch(ArrayChecks.scopeOf(scopeContext), null, new FlowStateJob(this, null, 1), 3);
    }
}
