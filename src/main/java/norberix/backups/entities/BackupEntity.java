package norberix.backups.entities;

// Interface of the BackupEntity protocol (defprotocol BackupEntity (report-map [entity]) (remote-path [entity])).
public interface BackupEntity {
    Object report_map();

    /**
     * The path is relative; every implementation shown starts with snapshots/, sstables/ or
     * commitlogs/.
     */
    Object remote_path();
}
