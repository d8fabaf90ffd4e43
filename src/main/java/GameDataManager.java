/*
 * Persists one best result per level in a MIDP record store and copies it into the canvas's rnames
 * and rscores arrays for display. The constructor must run first: it opens the store and pads it
 * to three records, after which getRecords reads the records and saveRecord overwrites them by
 * level. Each record is the text "time name" in UTF-8.
 */
import javax.microedition.rms.RecordStore;

/**
 * Keeps the best result of each level, a name and a time in hundredths of a second, as records
 * 1..3 of the RecordStore "records". instance holds the one GameDataManager.
 */
class GameDataManager {
    static GameDataManager instance;
    MineSweeperCanvas m;
    RecordStore rs;

    GameDataManager(MineSweeperCanvas m) {
        this.m = m;
        instance = this;
        try {
            rs = RecordStore.openRecordStore("records", true);
            // Adding empty records until there are three gives a new store the ids 1, 2 and 3 that
            // getRecord and setRecord use, and leaves an existing store as it is. Any failure is
            // printed and otherwise ignored.
            while (rs.getNumRecords() < 3) {
                rs.addRecord(null, 0, 0);
            }
        } catch(Exception e) {
            System.out.println("error in GameDataManager"+e);
        }
    }

    /**
     * Loads the three records into m.rnames and m.rscores. A level with no result yet (an empty
     * record) gets the name "---" and the time 0.
     */
    public void getRecords() {
        for (int i = 0; i < 3; i++) {
            // The defaults are set before the read, so an unparsable record also leaves "---" and
            // 0.
            m.rnames[i] = "---";
            m.rscores[i] = 0;
            try {
                byte[] b = rs.getRecord(i + 1);
                if (b != null) {
                    String r = new String(b, "UTF-8");
                    // The time ends at the first space and the rest is the name, so a name with
                    // spaces is kept whole; "12345 Ann" gives 12345 and "Ann".
                    int sp = r.indexOf(' ');
                    m.rscores[i] = Integer.parseInt(r.substring(0, sp));
                    m.rnames[i] = r.substring(sp + 1);
                }
            } catch(Exception e) {
                System.out.println("error in GameDataManager"+e);
            }
        }
    }

    // Stores "time name" as the record of level 1..3.
    public void saveRecord(int level, String name, int time) {
        try {
            byte[] b = (time + " " + name).getBytes("UTF-8");
            rs.setRecord(level, b, 0, b.length);
        } catch(Exception e) {
            System.out.println("error in GameDataManager"+e);
        }
    }
}
