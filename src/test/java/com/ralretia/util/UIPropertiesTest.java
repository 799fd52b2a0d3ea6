package com.ralretia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class UIPropertiesTest
{
    private static UIProperties load(String resource) throws Exception
    {
        InputStream in = UIPropertiesTest.class.getClassLoader().getResourceAsStream(resource);
        return new UIProperties(in, "UTF-8");
    }

    @Test
    public void includesAndMacrosExpandAcrossFiles() throws Exception
    {
        UIProperties props = load("uiprops/main.txt");
        assertEquals("TextButton", props.getProperty("ok.type"));
        assertEquals(40, props.getInt("ok.width", 0));
        // a macro defined in an included file is used by the including one
        assertEquals("big", props.getProperty("title.font"));
        assertEquals("from include", props.getProperty("part.value"));
        // the missing include is skipped and the rest of the file still loads
        assertEquals("Hello", props.getProperty("title.text"));
        // a macro body is not a property of its own
        assertNull(props.getProperty("%s.type"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUndefinedMacroAbortsTheLoad() throws Exception
    {
        new UIProperties(new ByteArrayInputStream("usemacro \"none, x\"\n".getBytes("UTF-8")), "UTF-8");
    }
}
