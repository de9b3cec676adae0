/*
 * Launches the TestRunner application on its own thread and waits for its window. It then drives
 * the Tags dialog and the run buttons by firing them, and reads the log text area. Every access to
 * JavaFX nodes goes through onFx, which runs the action on the FX application thread and waits for
 * its result. The assertions show that excluding the FAIL tag takes effect only when the dialog is
 * confirmed with Set. A later Set without a new move keeps the last confirmed exclusion.
 */
package uis;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.stage.Stage;
import javafx.stage.Window;
import uis.support.test_utils.FunctionalRun;

/**
 * The TestRunner window, started as the README does (working directory target/classes), on a display.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class TestRunnerWindowTest {

	@Test
	void runsTheSelectedTestClassWithoutTheExcludedTag() throws Exception {
		FunctionalRun.standIn();
		// The app thread is a daemon, so the launched application doesn't keep the JVM alive after
		// the test.
		Thread app = new Thread(() -> AppLauncher.main(new String[0]));
		app.setDaemon(true);
		app.start();
		Stage window = null;
		// The window is polled up to 100 times, 200 ms apart, so for about 20 seconds. If it never
		// appears, window stays null and the test ends at the next line.
		for (int i = 0; i < 100 && window == null; i++) {
			Thread.sleep(200);
			window = (Stage) Window.getWindows().stream().filter(w -> "TestRunner".equals(((Stage) w).getTitle()))
					.findFirst().orElse(null);
		}
		Parent root = window.getScene().getRoot();

		// Set Tags: exclude FAIL
		Stage tags = openTags(root);
		// Moving the tag and pressing Set run in one FX task, so the dialog can't change between
		// the two steps.
		onFx(() -> {
			moveFail(tags.getScene().getRoot(), ">");
			button(tags.getScene().getRoot(), "Set").fire();
		});

		// select Fail_Test in the tree and run it
		String log = onFx(() -> {
			@SuppressWarnings("unchecked")
			TreeView<TestCase> tree = (TreeView<TestCase>) root.lookup(".tree-view");
			// Only the direct children of the tree root are searched for an item named Fail_Test.
			for (TreeItem<TestCase> item : tree.getRoot().getChildren()) {
				if (item.getValue().getName().equals("Fail_Test")) {
					tree.getSelectionModel().select(item);
				}
			}
			button(root, "Run selected").fire();
			// The log is read in the same FX task as the fire. The assertions therefore see only
			// what the run wrote before fire() returned.
			return ((TextArea) root.lookup(".text-area")).getText();
		});
		assertTrue(log.contains("Test passed:   UisTitle tooltip"), log);
		// With FAIL excluded, Fail_Test runs its two untagged tests, so the total is 2 and none
		// fail.
		assertTrue(log.contains("=== Total tests:       2"), log);
		assertTrue(log.contains("=== Tests failed:      0"), log);

		// tags moved back, but the dialog closed without Set: the run keeps FAIL excluded
		Stage tagsAgain = openTags(root);
		onFx(() -> {
			moveFail(tagsAgain.getScene().getRoot(), "<");
			tagsAgain.close();
			// The log is cleared so that the next assertions read only the next run's totals.
			button(root, "Clear logs").fire();
		});
		log = onFx(() -> {
			button(root, "Run selected").fire();
			return ((TextArea) root.lookup(".text-area")).getText();
		});
		assertTrue(log.contains("=== Total tests:       2"), log);
		assertTrue(log.contains("=== Tests failed:      0"), log);

		// reopened and Set without moving a tag: the unconfirmed move is not taken over
		Stage tagsLast = openTags(root);
		log = onFx(() -> {
			button(tagsLast.getScene().getRoot(), "Set").fire();
			button(root, "Clear logs").fire();
			button(root, "Run selected").fire();
			return ((TextArea) root.lookup(".text-area")).getText();
		});
		// Nothing changed since the last confirmed Set, so FAIL stays excluded and no test fails.
		assertTrue(log.contains("=== Tests failed:      0"), log);
	}

	/**
	 * The button fire and the window lookup run as two separate FX tasks. get() throws
	 * NoSuchElementException if no Stage titled Tags is open.
	 */
	private static Stage openTags(Parent root) throws Exception {
		onFx(() -> button(root, "Set Tags").fire());
		return onFx(() -> Window.getWindows().stream().map(w -> (Stage) w).filter(w -> "Tags".equals(w.getTitle()))
				.findFirst().get());
	}

	/** Selects FAIL in the table that holds it and fires every button with the given arrow. */
	private static void moveFail(Parent tags, String arrow) {
		for (Node node : tags.lookupAll(".table-view")) {
			@SuppressWarnings("unchecked")
			TableView<String> table = (TableView<String>) node;
			if (table.getItems().contains("FAIL")) {
				table.getSelectionModel().select("FAIL");
			}
		}
		tags.lookupAll(".button").stream().map(b -> (Button) b).filter(b -> b.getText().equals(arrow))
				.forEach(b -> b.fire());
	}

	/**
	 * This returns the first button in the subtree whose text equals the given text exactly, and
	 * throws NoSuchElementException if there is none.
	 */
	private static Button button(Parent parent, String text) {
		return parent.lookupAll(".button").stream().map(b -> (Button) b).filter(b -> b.getText().equals(text))
				.findFirst().get();
	}

	private static void onFx(Runnable action) throws Exception {
		// The Runnable is wrapped as a Supplier that returns null, so both overloads share one
		// path.
		onFx(() -> {
			action.run();
			return null;
		});
	}

	private static <T> T onFx(Supplier<T> action) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				// Only a RuntimeException is passed to the future. Any other throwable leaves the
				// future incomplete until the two-minute timeout.
				result.complete(action.get());
			} catch (RuntimeException e) {
				result.completeExceptionally(e);
			}
		});
		// This blocks the test thread for up to two minutes. An exception from the action comes
		// back wrapped in an ExecutionException.
		return result.get(2, TimeUnit.MINUTES);
	}
}
