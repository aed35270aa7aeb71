/*
 * Exercises Kernel's file helpers on real folders inside a temporary directory: emptying a folder,
 * removing a tree, removing by suffix and renaming by suffix. It also covers how each behaves on a
 * folder that does not exist.
 */
package com.alvivo.mdninfo.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KernelFilesTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Builds root holding a.txt and a folder sub that holds b.txt, so one child is a file and the
     * other a non-empty folder.
     */
    private File tree() throws IOException {
        File root = temp.newFolder("root");
        new File(root, "a.txt").createNewFile();
        File sub = new File(root, "sub");
        sub.mkdir();
        new File(sub, "b.txt").createNewFile();
        return root;
    }

    @Test
    public void emptyDirectoryDeletesOnlyDirectChildrenThatCanGo() throws IOException {
        File root = tree();
        Kernel.emptyDirectory(root.getPath());
        // Only a.txt goes; sub stays because it is not empty.
        assertArrayEquals(new String[]{"sub"}, root.list());
    }

    @Test
    public void removeDirectoryAndRemoveFilesDeleteTheWholeTree() throws IOException {
        File root = tree();
        Kernel.removeDirectory(root.getPath());
        assertFalse(root.exists());

        root = tree();
        Kernel.removeFiles(root.getPath(), ".txt");
        // Even with a .txt filter, root itself is expected to be gone afterwards.
        assertFalse(root.exists());
    }

    @Test
    public void renameFilesReplacesEverySuffixAndSkipsFolders() throws IOException {
        File root = temp.newFolder("logs");
        new File(root, "a.tmp.tmp").createNewFile();
        new File(root, "b.txt").createNewFile();
        new File(root, "c.tmp").mkdir();

        // Only a.tmp.tmp counts: both of its .tmp occurrences become .log. b.txt lacks the suffix,
        // and the folder c.tmp is skipped, so the count is 1.
        assertEquals(1, Kernel.renameFiles(root.getPath() + File.separator, ".tmp", ".log"));
        String[] names = root.list();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"a.log.log", "b.txt", "c.tmp"}, names);
    }

    @Test
    public void missingFoldersAreIgnored() {
        String missing = new File(temp.getRoot(), "missing").getPath();
        Kernel.emptyDirectory(missing);
        Kernel.removeDirectory(missing);
        Kernel.removeFiles(missing, ".txt");
        assertEquals(0, Kernel.renameFiles(missing, ".tmp", ".log"));
        assertTrue(temp.getRoot().exists());
    }
}
