import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: starts the program once per test run, the way a user does, and answers its modal
 * dialogs from another thread.
 */
class Program {
    static Cursor cursor = null;

    static synchronized Cursor start() {
        if (cursor == null) {
            Cursor.main(new String[0]);
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof Cursor) {
                    cursor = (Cursor) frame;
                }
            }
        }
        return cursor;
    }

    /**
     * Starts the program if needed and brings the model back to a new one on the Summary tab.
     */
    static Cursor fresh() {
        Cursor c = start();
        edt(() -> {
            c.createNew();
            c.saved = true;
            c.tabbedPane.setSelectedIndex(0);
        });
        return c;
    }

    static void edt(Runnable action) {
        try {
            SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static <T> T find(Container container, Class<T> type) {
        return find(container, type, c -> true);
    }

    /**
     * The first component below the container, depth first, of the type and passing the test.
     */
    static <T> T find(Container container, Class<T> type, Predicate<T> test) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AbstractButton button(Container container, String text) {
        return find(container, AbstractButton.class, b -> text.equals(b.getText()));
    }

    static Consumer<Dialog> click(String text) {
        return d -> button(d, text).doClick();
    }

    static Consumer<Dialog> type(String text) {
        return d -> {
            find(d, JTextComponent.class).setText(text);
            button(d, "OK").doClick();
        };
    }

    static Consumer<Dialog> choose(File file) {
        return d -> {
            JFileChooser chooser = find(d, JFileChooser.class);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        };
    }

    /**
     * A script of dialog answers, run on its own thread: each step waits for a showing dialog
     * with its title (or one of the titles split by "|") and acts on it on the event thread.
     */
    static class Answers extends Thread {
        List<String> titles = new ArrayList<String>();
        List<Consumer<Dialog>> actions = new ArrayList<Consumer<Dialog>>();
        Throwable failure = null;

        Answers on(String title, Consumer<Dialog> action) {
            titles.add(title);
            actions.add(action);
            return this;
        }

        Answers go() {
            setDaemon(true);
            start();
            return this;
        }

        public void run() {
            try {
                for (int i = 0; i < titles.size(); i++) {
                    Dialog dialog = waitFor(titles.get(i));
                    Consumer<Dialog> action = actions.get(i);
                    SwingUtilities.invokeLater(() -> action.accept(dialog));
                    // Runs once the action has finished or has opened a nested modal dialog.
                    edt(() -> { });
                }
            } catch (Throwable t) {
                failure = t;
                // Closes what is left open, so the blocked caller goes on and the test fails.
                for (Window w : Window.getWindows()) {
                    if (w instanceof Dialog && w.isShowing()) {
                        SwingUtilities.invokeLater(() -> w.setVisible(false));
                    }
                }
            }
        }

        Dialog waitFor(String title) throws InterruptedException {
            for (int tries = 0; tries < 200; tries++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof Dialog && w.isShowing() && java.util.Arrays.asList(title.split("\\|")).contains(((Dialog) w).getTitle())) {
                        return (Dialog) w;
                    }
                }
                Thread.sleep(50);
            }
            throw new AssertionError("no dialog titled " + title);
        }

        /**
         * Waits for the script to end and fails with what went wrong in it.
         */
        void finish() throws Throwable {
            join(15000);
            if (failure != null) {
                throw failure;
            }
            if (isAlive()) {
                throw new AssertionError("dialog answers did not finish");
            }
        }
    }

    static Answers answer(String title, Consumer<Dialog> action) {
        return new Answers().on(title, action);
    }
}
