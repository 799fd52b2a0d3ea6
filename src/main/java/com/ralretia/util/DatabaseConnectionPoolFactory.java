package com.ralretia.util;

/**
 * Declares no members; only the default constructor exists.
 */
public class DatabaseConnectionPoolFactory
{

}
