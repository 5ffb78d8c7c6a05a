// Stand-in for BaseTableAdapter of the tablefixheaders library (com.inqbarna), which the Maven
// registry here does not serve. Written from this project's adapters only.
package com.inqbarna.tablefixheaders.adapters;

/**
 * Base of the adapters handed to TableFixHeaders.setAdapter. The project's adapters give all
 * their data before the table gets them, so nothing more than the TableAdapter contract is needed.
 */
public abstract class BaseTableAdapter implements TableAdapter {
}
