/*
 * Checks that the generated R class matches the symbol table in target/R.txt: each int constant of
 * every nested class, and the AdsAttrs array, must appear there as an exact line.
 */
package com.elraria.game.superzumerival;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;

public class RTest {

    private static void assertInTable(String line) throws Exception {
        // Rereads the file on every call and needs a whole-line match.
        assertTrue(line, Files.readAllLines(Path.of("target/R.txt")).contains(line));
    }

    @Test
    public void everyIdStandsInTheTable() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable ints print as decimals; other ids as eight-digit hex, so 16 becomes
            // 0x00000010.
            String format = "int %s %s " + (type == R.styleable.class ? "%d" : "0x%08x");
            for (Field field : type.getFields()) {
                // Only int fields are checked here; int[] fields are skipped.
                if (field.getType() == int.class) assertInTable(String.format(format, type.getSimpleName(), field.getName(), field.get(null)));
            }
        }
    }

    @Test
    public void adsAttrsListsTheStyleableAttrs() throws Exception {
        assertInTable("int[] styleable AdsAttrs { " + Arrays.stream(R.styleable.AdsAttrs)
                .mapToObj(id -> String.format("0x%08x", id)).collect(Collectors.joining(", ")) + " }");
    }
}
