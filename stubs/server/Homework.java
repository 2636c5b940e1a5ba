// Stand-in server: homework, exams, wrong questions and training records.
package server;

final class Homework {
    private Homework() {
    }

    static void register(StandInServer server) {
    }
}
