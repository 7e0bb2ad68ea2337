package casino

// The component graph's names for the use cases that work on one repository by kind.

