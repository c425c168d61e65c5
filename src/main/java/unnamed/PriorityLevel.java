/*
 * Three priority levels, declared in the order DEFAULT, LOW, HIGH.
 */
package unnamed;

public enum PriorityLevel {
    DEFAULT,
    LOW,
    HIGH
}
