// Names of the primary key column groups, reset by the naming policy
schema().table().pkGroup().name().reset();
