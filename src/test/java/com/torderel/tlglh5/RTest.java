/*
 * Checks by reflection that each class nested in R holds int constants with top byte 0x7f, one
 * second byte of its own shared by all its fields, and no repeated value.
 */
package com.torderel.tlglh5;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesOneResource() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getFields()) {
                // Passing null reads a static field, so every public field here must be static and
                // int-compatible.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertTrue(where, id >>> 24 == 0x7f);
                if (typeByte < 0) {
                    // The first field fixes the class's byte, e.g. 0x7f040001 gives 0x04, which no
                    // earlier class may have claimed.
                    typeByte = id >>> 16 & 0xff;
                    assertTrue(where, typeBytes.add(typeByte));
                }
                assertTrue(where, (id >>> 16 & 0xff) == typeByte);
                assertTrue(where, ids.add(id));
            }
        }
    }
}
