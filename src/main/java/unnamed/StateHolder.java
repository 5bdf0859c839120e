/*
 * A plain mutable holder with no logic, made of four entity references and nine status values as
 * public fields that start null.
 */
package unnamed;

public final class StateHolder implements StateContainer {
    public EntityRef primaryEntity;
    public EntityRef secondaryEntity;
    public StatusValue primaryStatus;
    public EntityRef tertiaryEntity;
    public EntityRef quaternaryEntity;
    public StatusValue statusA;
    public StatusValue statusB;
    public StatusValue statusC;
    public StatusValue statusD;
    public StatusValue statusE;
    public StatusValue statusF;
    public StatusValue statusG;
    public StatusValue statusH;
}
