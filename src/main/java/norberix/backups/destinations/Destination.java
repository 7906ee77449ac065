package norberix.backups.destinations;

// Interface of the Destination protocol: where backups are stored (a local folder, an S3 bucket).
public interface Destination {
    /**
     * Each method is one protocol function; the destination it is called on takes the protocol's
     * implicit first argument.
     */
    Object get_size(Object entity, Object compressed);

    Object list_all_tags();

    Object get_file(Object entity, Object compressed);

    Object delete_file(Object entity, Object compressed);

    Object wait_for_file(Object entity, Object compressed, Object initial_delay, Object max_delay);

    Object delete_dir(Object entity);

    Object get_stream(Object entity, Object compressed);

    Object list_tags();

    Object get_snapshot_topology(Object tag);

    Object send_file(Object entity, Object compressed, Object verify_arrived);

    Object list_commitlogs();
}
