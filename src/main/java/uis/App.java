/*
 * Shows the test class files found under a fixed folder as a tree, lets the user pick one class or
 * package and a set of include and exclude tags, and runs the pick through the JUnit Platform
 * launcher. main points System.out at an in-memory buffer before the window starts, so anything
 * printed to standard output during a run is collected there. After each run, runTest moves that
 * text into the details area and empties the buffer. Tags are read once from a text file. A modal
 * dialog moves them among three working lists, and only pressing Set copies the choice into the
 * lists that runs use. runSelected encodes the selection and the tags as flag/value pairs, which
 * runTest parses back.
 */
package uis;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.beans.property.SimpleStringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TitledPane;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import org.junit.platform.engine.discovery.DiscoverySelectors;
import org.junit.platform.launcher.Launcher;
import org.junit.platform.launcher.LauncherDiscoveryRequest;
import org.junit.platform.launcher.TagFilter;
import org.junit.platform.launcher.core.LauncherDiscoveryRequestBuilder;
import org.junit.platform.launcher.core.LauncherFactory;

public class App extends Application {
    /**
     * Relative path, so it is resolved against the working directory the program was started from.
     */
    private static final String TAG_LIST_PATH = "tag-list.txt";
    private TreeView<TestCase> testCaseTRV;
    private TextArea detailsTA;
    private CheckBox clearCheckBox;
    /**
     * Every line of the tag file in file order, blank or repeated lines included; it is filled
     * once and not changed afterwards.
     */
    private List<String> allTags = new ArrayList<>();
    /**
     * Working lists shown by the dialog's three tables; handleTagsSettingsOpen rebuilds them from
     * the committed lists each time the dialog opens.
     */
    private ObservableList<String> leftTags = FXCollections.observableArrayList();
    private ObservableList<String> incTags = FXCollections.observableArrayList();
    private ObservableList<String> excTags = FXCollections.observableArrayList();
    private TableView<String> leftTagsTable;
    private TableView<String> incTable;
    private TableView<String> excTable;
    private Stage tagsStage;
    /**
     * Committed tag choices that every run applies; handleSetTags is the only place that replaces
     * them.
     */
    private List<String> usedIncTags = new ArrayList<>();
    private List<String> usedExcTags = new ArrayList<>();
    private Label incLabel;
    private Label excLabel;
    private Launcher launcher = LauncherFactory.create();
    /**
     * Static because main installs it as System.out before JavaFX creates the App instance.
     */
    private static ByteArrayOutputStream newConsole = new ByteArrayOutputStream();

    public void start(Stage primaryStage) throws Exception {
        primaryStage.setTitle("TestRunner");
        primaryStage.setScene(createScene());
        primaryStage.setMinWidth(590);
        primaryStage.setMinHeight(200);
        primaryStage.show();
        primaryStage.getIcons().add(new Image("file:./favicon.png"));

        // Closing the window ends the whole JVM, not only the JavaFX toolkit.
        primaryStage.setOnCloseRequest(event -> exitApplication());

        initializeTags();
    }

    public void exitApplication() {
        Platform.exit();
        System.exit(0);
    }

    public static void main(String[] args) {
        // This must happen before launch, so that output from the FX thread and from test runs
        // goes into the buffer instead of the console.
        System.setOut(new PrintStream(newConsole));
        launch(args);
    }

    /**
     * Only the first selected item is used. For a leaf with path "uis/functional_tests/Foo.class",
     * the separators become dots, giving "uis.functional_tests.Foo.class", and cutting six
     * characters leaves "uis.functional_tests.Foo". With include tag "fast", the args become [c,
     * uis.functional_tests.Foo, i, fast].
     */
    private void runSelected(ObservableList<TreeItem<TestCase>> selectedItems) {
        if (selectedItems.isEmpty())
            return;
        ArrayList<String> args = new ArrayList<>();
        // Leaves are files and branches are directories: getNodesForDirectory never returns an
        // empty branch. A leaf's name is taken to end in the six characters ".class".
        boolean isLeaf = selectedItems.get(0).isLeaf();

        args.add(isLeaf ? "c" : "p"); // class or package
        String path = selectedItems.get(0).getValue().getPath().replace(File.separator, ".");
        // strip the ".class" extension
        if (isLeaf)
            path = path.substring(0, path.length() - 6);
        args.add(path);

        for (String inc : usedIncTags) {
            args.add("i");
            args.add(inc);
        }
        for (String exc : usedExcTags) {
            args.add("e");
            args.add(exc);
        }

        runTest(args.toArray(String[]::new));
    }

    private void runTest(String[] args) {
        if (clearCheckBox.isSelected()) clearLogs();
        String packageName = "";
        String className = "";
        List<String> includeTags = new ArrayList<>();
        List<String> excludeTags = new ArrayList<>();

        // Args are read as flag/value pairs; an unknown flag is skipped together with its value.
        for (int i = 0; i < args.length; i += 2) {
            switch (args[i]) {
                case "p":
                    packageName = args[i + 1];
                    break;
                case "c":
                    className = args[i + 1];
                    break;
                case "i": {
                    includeTags.add(args[i + 1]);
                    break;
                }
                case "e": {
                    excludeTags.add(args[i + 1]);
                    break;
                }
            }
        }

        String[] include = includeTags.toArray(new String[0]);
        String[] exclude = excludeTags.toArray(new String[0]);

        LauncherDiscoveryRequestBuilder builder = LauncherDiscoveryRequestBuilder.request();
        // A package selector takes precedence when both a package and a class were given.
        if (!packageName.isEmpty())
            builder.selectors(DiscoverySelectors.selectPackage(packageName));
        else if (!className.isEmpty())
            builder.selectors(DiscoverySelectors.selectClass(className));
        // includeTags keeps tests carrying any listed tag, and excludeTags drops tests carrying
        // any listed tag. Both filters must pass for a test to run.
        if (include.length > 0)
            builder.filters(TagFilter.includeTags(include));
        if (exclude.length > 0)
            builder.filters(TagFilter.excludeTags(exclude));
        LauncherDiscoveryRequest request = builder.build();
        // execute runs synchronously on the FX thread, so the window does not respond until every
        // selected test has finished.
        launcher.execute(request);
        String previousContent = detailsTA.getText();
        // When the log is kept, runs are separated by a newline. For example, old text "A" and new
        // output "B" become "A\nB".
        if (!clearCheckBox.isSelected() && !previousContent.isEmpty())
            previousContent += "\n";
        previousContent += newConsole.toString();
        detailsTA.setText(previousContent);
        // Resetting makes the next run show only its own output.
        newConsole.reset();
    }


    /**
     * Returns null for a directory named "support", for a path that is not a directory, and for a
     * directory with no files anywhere below it. As a result, every branch in the tree has at
     * least one leaf, and subdirectories are listed before the files of the same folder.
     */
    private TreeItem<TestCase> getNodesForDirectory(File directory) {
        if (directory.getName().equals("support"))
            return null;
        List<TreeItem<TestCase>> directories = new ArrayList<>();
        List<TreeItem<TestCase>> tests = new ArrayList<>();
        if (!directory.isDirectory()) {
            System.err.printf("Directory %s not found.%n", directory.getName());
            // Appends the message to the details area, which is why getRoot creates that area
            // before the tree.
            detailsTA.setText(String.format("%s\nDirectory %s not found.", detailsTA.getText(), directory.getName()));
            return null;
        }
        // listFiles returns null when the listing fails, so this throws instead of iterating
        // nothing.
        for (File f : Objects.requireNonNull(directory.listFiles())) {
            if (f.isDirectory()) {
                TreeItem<TestCase> testCase = getNodesForDirectory(f);
                if (testCase != null) directories.add(testCase);
                continue;
            }

            String name = f.getName();
            // The display name is the text before the first dot. A file of any extension becomes a
            // leaf, and a name with no dot is kept whole.
            String[] nameParts = name.split("\\.");
            // skip inner and anonymous classes
            if (nameParts[0].contains("$"))
                continue;
            tests.add(new TreeItem<>(new TestCase(nameParts[0], f.getPath())));
        }
        if (tests.size() == 0 && directories.size() == 0)
            return null;
        TreeItem<TestCase> root = new TreeItem<>(new TestCase(directory.getName(), directory.getPath()));
        root.getChildren().addAll(directories);
        root.getChildren().addAll(tests);

        return root;
    }

    private Scene createScene() {
        return new Scene(getRoot(), 700, 500);
    }

    /**
     * If the file is missing or unreadable, the stack trace is printed and only the lines read so
     * far, possibly none, become tags.
     */
    private void initializeTags() {
        try (Stream<String> stream = Files.lines(Paths.get(TAG_LIST_PATH))) {
            stream.forEach(allTags::add);

        } catch (IOException e) {
            e.printStackTrace();
        }
        leftTags.addAll(allTags);
        Collections.sort(leftTags);
    }

    private Parent getRoot() {
        BorderPane rootPane = new BorderPane();
        // The details area must exist before getTree runs, because scanning the tree may write
        // into it.
        rootPane.setCenter(getDetailsPane());
        rootPane.setTop(getControlArea());
        rootPane.setLeft(getTree());
        return rootPane;
    }

    private Node getDetailsPane() {
        detailsTA = new TextArea();
        detailsTA.setPrefColumnCount(20);
        detailsTA.setEditable(false);
        BorderPane.setMargin(detailsTA, new Insets(5));
        return detailsTA;
    }

    private Node getTree() {
        testCaseTRV = new TreeView<>();
        testCaseTRV.setCellFactory(treeView -> new TestCaseDisplayCell());
        testCaseTRV.setMinWidth(300);

        BorderPane.setMargin(testCaseTRV, new Insets(5));
        File folder = new File("uis/functional_tests");
        // A null root leaves the tree empty when the folder is missing or has no test files.
        testCaseTRV.setRoot(getNodesForDirectory(folder));

        testCaseTRV.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

        return testCaseTRV;
    }


    private Node getControlArea() {
        VBox vBox = new VBox();
        vBox.getChildren().addAll(getRunControls(), getTagControls());
        return vBox;
    }

    private HBox getRunControls() {
        HBox hBox = new HBox();
        hBox.setSpacing(10);
        hBox.setAlignment(Pos.CENTER);
        hBox.setPadding(new Insets(10));

        clearCheckBox = new CheckBox("Clear logs before every test run");

        Button clearBtn = new Button("Clear logs");
        clearBtn.setOnAction(event -> clearLogs());
        Button runSelectedBtn = new Button("Run selected");
        // The live selection list is passed; single selection mode means it holds at most one
        // item.
        runSelectedBtn.setOnAction(event -> runSelected(testCaseTRV.getSelectionModel().getSelectedItems()));

        hBox.getChildren().addAll(runSelectedBtn, clearBtn, clearCheckBox);

        return hBox;
    }

    private void clearLogs() {
        detailsTA.setText("");
    }

    private TitledPane getTagControls() {
        HBox hBox = new HBox();

        HBox incHBox = new HBox();
        HBox excHBox = new HBox();

        Label incHeaderLabel = new Label("Inc: ");
        incHeaderLabel.setMinWidth(30);
        Label excHeaderLabel = new Label("Exc: ");
        excHeaderLabel.setMinWidth(30);
        // These labels show the committed tags as a comma-separated list; they are updated only by
        // handleSetTags.
        incLabel = new Label();
        excLabel = new Label();

        incLabel.setPadding(new Insets(0, 15, 0, 0));
        excLabel.setPadding(new Insets(0, 15, 0, 0));

        incHBox.getChildren().addAll(incHeaderLabel, incLabel);
        excHBox.getChildren().addAll(excHeaderLabel, excLabel);

        VBox vBox = new VBox(incHBox, excHBox);

        Button setTagsButton = new Button("Set Tags");

        setTagsButton.setMinWidth(65);
        setTagsButton.setAlignment(Pos.CENTER_RIGHT);
        setTagsButton.setOnAction(event -> handleTagsSettingsOpen());

        hBox.getChildren().addAll(vBox, setTagsButton);

        HBox.setHgrow(vBox, Priority.ALWAYS);
        return new TitledPane("Tags", hBox);
    }

    /**
     * Rebuilding the working lists from the committed ones means that closing the dialog without
     * pressing Set discards any moves. removeAll drops every copy of a used tag from the left
     * list. A new Stage is created on every open.
     */
    private void handleTagsSettingsOpen() {
        incTags.setAll(usedIncTags);
        excTags.setAll(usedExcTags);
        leftTags.setAll(allTags);
        leftTags.removeAll(usedIncTags);
        leftTags.removeAll(usedExcTags);
        Collections.sort(leftTags);
        tagsStage = new Stage();
        tagsStage.initModality(Modality.APPLICATION_MODAL);
        tagsStage.setTitle("Tags");
        tagsStage.getIcons().add(new Image("file:./favicon.png"));

        BorderPane borderPane = new BorderPane();
        Button setTags = new Button("Set");
        setTags.setOnAction(event -> handleSetTags());
        BorderPane.setAlignment(setTags, Pos.CENTER);
        BorderPane.setMargin(setTags, new Insets(10));

        borderPane.setBottom(setTags);
        borderPane.setCenter(getTagSettings());
        Scene scene = new Scene(borderPane, 450d, 450d);
        tagsStage.setMaxHeight(800);
        tagsStage.setMaxWidth(800);
        tagsStage.setScene(scene);

        tagsStage.show();
    }

    /**
     * Copies the dialog's lists into the committed ones, so later runs use them, then refreshes
     * the labels and closes the dialog.
     */
    private void handleSetTags() {
        usedIncTags.clear();
        usedExcTags.clear();
        usedIncTags.addAll(incTags);
        usedExcTags.addAll(excTags);

        incLabel.setText(String.join(", ", usedIncTags));
        excLabel.setText(String.join(", ", usedExcTags));

        tagsStage.close();
    }

    /**
     * Left to right, the layout is Included, arrows, Left, arrows, Excluded; each arrow points the
     * way a selected tag moves.
     */
    private Node getTagSettings() {
        HBox hBox = new HBox();

        incTable = getTagsTable("Included", "No tags included.", incTags);

        VBox incBtnVBox = new VBox();
        incBtnVBox.setSpacing(10);
        incBtnVBox.setAlignment(Pos.CENTER);
        incBtnVBox.setPadding(new Insets(10));

        Button incInButton = new Button("<");
        incInButton.setOnAction(event -> moveToIncluded());
        incInButton.setMinWidth(30);
        Button incOutBtn = new Button(">");
        incOutBtn.setOnAction(event -> moveFromIncluded());
        incOutBtn.setMinWidth(30);
        incBtnVBox.getChildren().addAll(incInButton, incOutBtn);

        leftTagsTable = getTagsTable("Left", "No tags left.", leftTags);

        VBox excBtnVBox = new VBox();
        excBtnVBox.setSpacing(10);
        excBtnVBox.setAlignment(Pos.CENTER);
        excBtnVBox.setPadding(new Insets(10));

        Button excInButton = new Button(">");
        excInButton.setOnAction(event -> moveToExcluded());
        excInButton.setMinWidth(30);
        Button excOutBtn = new Button("<");
        excOutBtn.setOnAction(event -> moveFromExcluded());
        excOutBtn.setMinWidth(30);
        excBtnVBox.getChildren().addAll(excInButton, excOutBtn);

        excTable = getTagsTable("Excluded", "No tags excluded.", excTags);

        hBox.getChildren().addAll(incTable, incBtnVBox, leftTagsTable, excBtnVBox, excTable);

        return hBox;
    }

    /**
     * Each move removes the selected tag from one list and adds it to the other. Only the first
     * copy is removed, and the receiving list is sorted again so it stays alphabetical. Without a
     * selected row, nothing happens.
     */
    private void moveFromExcluded() {
        String selected = excTable.getSelectionModel().getSelectedItem();
        if (selected != null) {
            excTags.remove(selected);
            leftTags.add(selected);
            Collections.sort(leftTags);
        }
    }


    private void moveToExcluded() {
        String selected = leftTagsTable.getSelectionModel().getSelectedItem();
        if (selected != null) {
            leftTags.remove(selected);
            excTags.add(selected);
            Collections.sort(excTags);
        }
    }


    private void moveFromIncluded() {
        String selected = incTable.getSelectionModel().getSelectedItem();
        if (selected != null) {
            incTags.remove(selected);
            leftTags.add(selected);
            Collections.sort(leftTags);
        }
    }


    private void moveToIncluded() {
        String selected = leftTagsTable.getSelectionModel().getSelectedItem();
        if (selected != null) {
            leftTags.remove(selected);
            incTags.add(selected);
            Collections.sort(incTags);
        }
    }

    /**
     * The table shares the given observable list, so the move methods update it directly; its
     * single column shows each string as it is.
     */
    private TableView<String> getTagsTable(String name, String placeholder, ObservableList<String> items) {
        TableView<String> table = new TableView<>();
        table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        TableColumn<String, String> column = new TableColumn<>(name);

        column.setCellValueFactory(data -> new SimpleStringProperty(data.getValue()));
        table.getColumns().add(column);
        table.setPlaceholder(new Label(placeholder));
        table.setItems(items);
        return table;
    }
}
