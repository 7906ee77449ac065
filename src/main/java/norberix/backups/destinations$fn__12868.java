package norberix.backups;

// get-snapshot-topology of a LocalDestination: as for S3.
public final class destinations$fn__12868 extends destinations$fn__12827 {
}
