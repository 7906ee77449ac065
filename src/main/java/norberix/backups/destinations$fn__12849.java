package norberix.backups;

// get-file of a LocalDestination: as for S3.
public final class destinations$fn__12849 extends destinations$fn__12765 {
}
