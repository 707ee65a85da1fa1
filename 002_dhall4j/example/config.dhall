{ name = "dhall4j", version = 2, release = True, modes = [ "json", "yaml" ] }
